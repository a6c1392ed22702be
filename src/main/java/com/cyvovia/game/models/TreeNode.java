/*
 * Tree node with a code, label, creation time, position and parent link; a node without a parent
 * is the root.
 */
package com.cyvovia.game.models;

import android.text.TextUtils;

import java.util.Date;

public class TreeNode {
    public String code;
    public String label;
    public Date createdAt = new Date();
    public int position;
    public TreeNode parent;

    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Returns false when code is null or text is empty; otherwise it requires an exact match.
     */
    public boolean matchesCode(String text) {
        return code!=null && !TextUtils.isEmpty(text) ?
                code.equals(text) : false;
    }
}
