/*
 * Immutable value pairing a dosage-form type with its display name. equals and hashCode both use
 * the two fields, so choices with the same type but different names are distinct, and
 * component1/component2 allow (type, name) destructuring.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DosageFormChoice {
    public final String type;
    public final String name;

    /**
     * Both arguments must be non-null because checkNotNullParameter throws at construction, so the
     * other methods dereference the fields without checks.
     */
    public DosageFormChoice(String type, String name) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        this.type = type;
        this.name = name;
    }

    public final String getDosageName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DosageFormChoice)) {
            return false;
        }
        DosageFormChoice dosageFormChoice = (DosageFormChoice) obj;
        if (Intrinsics.areEqual(this.type, dosageFormChoice.type) && Intrinsics.areEqual(this.name, dosageFormChoice.name)) {
            return true;
        }
        return false;
    }

    /** For destructuring (type, name). */
    public final String component1() {
        return this.type;
    }

    /** For destructuring (type, name). */
    public final String component2() {
        return this.name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        // Uses the usual 31 multiplier and agrees with equals, so equal pairs always hash alike.
        // No null guard is needed because the constructor rejects nulls.
        return (this.type.hashCode() * 31) + this.name.hashCode();
    }

    public String toString() {
        return "DosageFormBean(type=" + this.type + ", name=" + this.name + ')';
    }
}
