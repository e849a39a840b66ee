package com.ixvovo.socialscienceclass9_ncertsolutions.model;

/**
 * One row of a chapter list: the title shown and the path of its PDF under the app's assets.
 */
public class Chapter {

    private String mName;
    private String filePath;

    public Chapter(String mName, String filePath) {
        this.mName = mName;
        this.filePath = filePath;
    }

    public String getmName() {
        return mName;
    }

    public String getfilePath() {
        return filePath;
    }
}
