package session

/**
 * Marks one sign-in session: the sign-in screen creates a new one each time it is created, so a
 * session never outlives the screen that started it. It carries no state of its own.
 */
class SessionTracker
