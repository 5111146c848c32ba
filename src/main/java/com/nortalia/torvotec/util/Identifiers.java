/*
 * Plain string constants, each holding its own field name as its value. Code that stores a
 * UserItem and code that reads it back match by using the same field.
 */
package com.nortalia.torvotec.util;

/**
 * Keys of the profile's items (the header's figures and the vital stats), under which the profile presenter
 * stores each UserItem and the profile screen reads it back.
 */
public class Identifiers {
    public static final String weight = "weight";
    public static final String height = "height";
    public static final String age = "age";
    public static final String healthScore = "healthScore";
    public static final String waist = "waist";
    public static final String bmi = "bmi";
    public static final String bloodPressure = "bloodPressure";
    public static final String cholesterol = "cholesterol";
    public static final String diabetic = "diabetic";
}
