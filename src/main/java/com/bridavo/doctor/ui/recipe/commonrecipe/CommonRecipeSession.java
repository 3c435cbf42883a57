package com.bridavo.doctor.ui.recipe.commonrecipe;

import com.bridavo.doctor.bean.recipe.DrugZYBean;
import com.bridavo.doctor.bean.recipe.UsageBean;
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The common prescription being created or edited, shared by its editor, the drug picker and the
 * usage screen: the dosage form code ("YP" pieces, "KL" granules), the drugs, the usage and, when
 * editing, the prescription as loaded.
 */
public final class CommonRecipeSession {
    private String dosageFormType;
    private final List<DrugZYBean> drugs = new ArrayList<>();
    private UsageBean usage;
    private CommonRecipeDetailBean detail;
    private List<DrugZYBean> originalDrugs;
    private boolean drugsChanged;

    public String getDosageFormType() {
        return dosageFormType;
    }

    public void setDosageFormType(String dosageFormType) {
        this.dosageFormType = dosageFormType;
    }

    /** The dosage form code the drugs are searched and the usage dictionary is chosen by. */
    public String getSourceType() {
        return dosageFormType;
    }

    /** The chosen drugs, without the picker's placeholder row (pharmacopoeiaId -1). */
    public List<DrugZYBean> getDrugs() {
        drugs.removeIf(d -> d.getPharmacopoeiaId() == -1L);
        return drugs;
    }

    public void saveDrugs(List<DrugZYBean> list) {
        List<DrugZYBean> copy = new ArrayList<>(list);
        drugs.clear();
        drugs.addAll(copy);
    }

    /** The drugs of the prescription as loaded for editing; null for a new one. */
    public List<DrugZYBean> getOriginalDrugs() {
        return detail == null ? null : originalDrugs;
    }

    public boolean isDrugsChanged() {
        return drugsChanged;
    }

    public void setDrugsChanged(boolean drugsChanged) {
        this.drugsChanged = drugsChanged;
    }

    public UsageBean getUsage() {
        return usage;
    }

    public void setUsage(UsageBean usage) {
        this.usage = usage;
    }

    public CommonRecipeDetailBean getDetail() {
        return detail;
    }

    /** Editing starts from the loaded prescription: its drugs, usage and dosage form. */
    public void setDetail(CommonRecipeDetailBean detail) {
        this.detail = detail;
        originalDrugs = detail == null || detail.getDrugs() == null ? null : new ArrayList<>(detail.getDrugs());
        drugs.clear();
        if (detail != null) {
            if (detail.getDrugs() != null) drugs.addAll(detail.getDrugs());
            usage = detail.getUsage();
            dosageFormType = detail.getDosage();
        }
    }

    /** The prescription as it now stands: the loaded one (or a new one) with the chosen drugs and usage. */
    public CommonRecipeDetailBean getRecipe() {
        CommonRecipeDetailBean recipe = detail != null ? detail : new CommonRecipeDetailBean();
        recipe.setDrugs(new ArrayList<>(getDrugs()));
        recipe.setUsage(usage);
        recipe.setDosage(dosageFormType);
        return recipe;
    }

    public void saveRecipe(CommonRecipeDetailBean recipe) {
        this.detail = recipe;
        originalDrugs = recipe == null || recipe.getDrugs() == null ? null : new ArrayList<>(recipe.getDrugs());
    }

    public void clear() {
        dosageFormType = null;
        drugs.clear();
        usage = null;
        detail = null;
        originalDrugs = null;
        drugsChanged = false;
    }
}
