/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.ellerix.assistantex.utils;

public class FileSearchUtil {
}
