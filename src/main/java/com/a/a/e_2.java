package com.a.a;

/**
 * Keys of the hints passed to a reader.
 */
public enum e_2 {
}
