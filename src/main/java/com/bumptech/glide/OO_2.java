/*
 * Empty implementation of O0_2.O, the type OOO_2.O() casts its factory to.
 */
package com.bumptech.glide;

public final class OO_2 implements O0_2.O {}
