/*
 * Empty type: Gson parses its data but keeps no fields.
 */
package com.selriro.linglu.entity;

public class CircleData {
}
