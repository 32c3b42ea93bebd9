/*
 * Plain data holder with public string fields for an avatar's size and id.
 */
package com.ellerix.assistantex.entity.contact;

public class AvatarBean {
    public String size;
    public String id;
}
