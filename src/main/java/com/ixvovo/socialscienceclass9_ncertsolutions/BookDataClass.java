/*
 * Holds twenty-one public chapter strings, each resolved once during class initialization by
 * passing an explicit integer index to getString. Because every index is a literal, declaration
 * order has no effect on which string a field receives.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class BookDataClass {

    /**
     * The indices form an unbroken run from 56 to 76, one per field.
     */
    public static final String Chapter1 = Deobfuscator.getString(56);

    public static final String Chapter2 = Deobfuscator.getString(57);

    public static final String Chapter3 = Deobfuscator.getString(58);

    public static final String Chapter4 = Deobfuscator.getString(59);

    public static final String Chapter5 = Deobfuscator.getString(60);

    public static final String Chapter6 = Deobfuscator.getString(61);

    public static final String Chapter7 = Deobfuscator.getString(62);

    public static final String Chapter8 = Deobfuscator.getString(63);
    public static final String Chapter9 = Deobfuscator.getString(64);
    public static final String Chapter10 = Deobfuscator.getString(65);
    public static final String Chapter11 = Deobfuscator.getString(66);
    public static final String Chapter12 = Deobfuscator.getString(67);
    /**
     * Declared out of name order, between Chapter12 and Chapter13, and takes 68; Chapter13 through
     * Chapter20 therefore use 69 to 76.
     */
    public static final String Chapter21 = Deobfuscator.getString(68);
    public static final String Chapter13 = Deobfuscator.getString(69);
    public static final String Chapter14 = Deobfuscator.getString(70);

    public static final String Chapter15 = Deobfuscator.getString(71);

    public static final String Chapter16 = Deobfuscator.getString(72);

    public static final String Chapter17 = Deobfuscator.getString(73);

    public static final String Chapter18 = Deobfuscator.getString(74);

    public static final String Chapter19 = Deobfuscator.getString(75);

    public static final String Chapter20 = Deobfuscator.getString(76);

}
