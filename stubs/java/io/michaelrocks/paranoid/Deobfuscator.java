// Stand-in for the class that the paranoid build plugin generates from the strings it hides.
// It decodes nothing and holds none of the hidden text: each id reads back as its own number.
package io.michaelrocks.paranoid;

public class Deobfuscator {

    public static String getString(int id) {
        return String.valueOf(id);
    }
}
