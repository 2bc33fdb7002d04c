/*
 * Empty class with no fields or methods; instances differ only by their type.
 */
package com.solsarix.yanjie.event;

public class PlaceholderThree {
}
