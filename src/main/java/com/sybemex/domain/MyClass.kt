/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.sybemex.domain

class MyClass {
}
