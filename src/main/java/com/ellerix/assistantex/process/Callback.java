/*
 * Outcome callback for DiskUtils delete, rename and createFolder.
 */
package com.ellerix.assistantex.process;

public interface Callback {
    void success();

    void error();
}
