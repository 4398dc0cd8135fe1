/*
 * An empty class with no fields or methods, which holds no state.
 */
package com.sybemex.ogole;

public class DataBindingInfo {
}
