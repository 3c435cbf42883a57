/*
 * Makes a fresh project adapter on every call, never sharing instances.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.ui.recipe.adapter.RecipeProjectAdapter

internal object ProjectAdapterFactory : () -> RecipeProjectAdapter {
    override fun invoke(): RecipeProjectAdapter = RecipeProjectAdapter()
}
