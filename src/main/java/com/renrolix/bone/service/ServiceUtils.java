/*
 * Declares an empty class with no fields or methods.
 */
package com.renrolix.bone.service;

public class ServiceUtils {
}
