/*
 * Accepts a file when its name ends with any of the slash-separated suffixes; for example,
 * "jpg/png" accepts photo.png.
 */
package com.ellerix.assistantex.utils;

import java.io.File;
import java.io.FileFilter;

public class SuffixFileFilter implements FileFilter {
    private String suffix = "";

    public SuffixFileFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public boolean accept(File pathname) {
        boolean result = false;
        // An empty suffix splits to one empty string, which every name ends with, so all files
        // pass. Matching is case-sensitive.
        String[]  suffixes = suffix.split("/");
        for (String s : suffixes) {
            if (pathname.getName().endsWith(s)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
