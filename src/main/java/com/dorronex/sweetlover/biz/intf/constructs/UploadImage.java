/*
 * Declares an empty class with no fields or methods.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

public class UploadImage {
}
