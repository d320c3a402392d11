/*
 * Empty final class with no fields or methods, so instances carry no data.
 */
package com.galletra.mandp.data.model.categories;

public final class AppBanner {}
