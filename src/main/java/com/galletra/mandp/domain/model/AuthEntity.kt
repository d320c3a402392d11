/*
 * Wraps a single AuthResponse so it can be passed as one value.
 */
package com.galletra.mandp.domain.model

data class AuthEntity(
    val authResponse: AuthResponse
)
