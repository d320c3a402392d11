/*
 * Empty final class with no fields or methods, so instances carry no data.
 */
package com.galletra.mandp.data.model.customerProfile.profilekreature;

public final class Fault {}
