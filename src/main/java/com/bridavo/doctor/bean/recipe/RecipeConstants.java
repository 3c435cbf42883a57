/*
 * A final class with no members; it holds no values.
 */
package com.bridavo.doctor.bean.recipe;

public final class RecipeConstants {
}
