/*
 * Immutable event-bus event carrying an optional RecipeProjectBean and a source string, with no
 * setters or null checks; the no-argument constructor yields a null project and an empty source.
 */
package com.bridavo.doctor.bean.event.treatment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean;

public final class AddTreatmentEvent implements IEventBusEvent {
    private final RecipeProjectBean projectBean;
    private final String source;

    public AddTreatmentEvent() {
        // Mask 3 applies both defaults, so source becomes "" while projectBean stays null.
        this(null, null, 3, null);
    }

    public AddTreatmentEvent(RecipeProjectBean recipeProjectBean, String source) {
        this.projectBean = recipeProjectBean;
        this.source = source;
    }

    public final RecipeProjectBean getProjectBean() {
        return this.projectBean;
    }

    public final String getSource() {
        return this.source;
    }

    // Defaults: bit 1 -> no project, bit 2 -> empty source
    public AddTreatmentEvent(RecipeProjectBean recipeProjectBean, String source, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultMask & 1) != 0 ? null : recipeProjectBean, (defaultMask & 2) != 0 ? "" : source);
    }
}
