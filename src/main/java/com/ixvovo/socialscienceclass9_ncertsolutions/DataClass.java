/*
 * Holds twenty public string constants, each filled once when the class is initialized by a
 * library lookup on its own index. The indices run upward in step with the names, so Chapter1
 * reads index 36, Chapter7 reads 42 and Chapter20 reads 55.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class DataClass
{
    /**
     * Each name is tied to its index by this pairing, not by its position in the file, so a
     * constant added or moved must keep the index it is meant to read.
     */
    public static final String Chapter1 = Deobfuscator.getString(36);
    public static final String Chapter2 = Deobfuscator.getString(37);
    public static final String Chapter3 = Deobfuscator.getString(38);
    public static final String Chapter4 = Deobfuscator.getString(39);
    public static final String Chapter5 = Deobfuscator.getString(40);
    public static final String Chapter6 = Deobfuscator.getString(41);
    public static final String Chapter7 = Deobfuscator.getString(42);
    public static final String Chapter8 = Deobfuscator.getString(43);
    public static final String Chapter9 = Deobfuscator.getString(44);
    public static final String Chapter10 = Deobfuscator.getString(45);
    public static final String Chapter11 = Deobfuscator.getString(46);
    public static final String Chapter12 = Deobfuscator.getString(47);
    public static final String Chapter13 = Deobfuscator.getString(48);
    public static final String Chapter14 = Deobfuscator.getString(49);
    public static final String Chapter15 = Deobfuscator.getString(50);
    public static final String Chapter16 = Deobfuscator.getString(51);
    public static final String Chapter17 = Deobfuscator.getString(52);
    public static final String Chapter18 = Deobfuscator.getString(53);
    public static final String Chapter19 = Deobfuscator.getString(54);
    public static final String Chapter20 = Deobfuscator.getString(55);

}
