/*
 * Groups an optional RecipeFeeTypeInfoBean, a mutable list of RecipeProjectBean that starts empty,
 * and an optional EmrInfoBean into one value.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.recipe.RecipeFeeTypeInfoBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

data class SubscribeInquiryCiteBean(
    var recipeFeeTypeInfoBean: RecipeFeeTypeInfoBean? = null,
    val recipeProjectBeans: MutableList<RecipeProjectBean> = mutableListOf(),
    var emrInfoBean: EmrInfoBean? = null,
)
