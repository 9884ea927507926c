/*
 * Has no fields; parsing into it keeps nothing.
 */
package com.selriro.linglu.entity;

public class Version {
}
