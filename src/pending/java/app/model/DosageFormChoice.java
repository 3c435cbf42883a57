package app.model;

import cf.i_2;

/**
 * Value type: equals and hashCode both use type and name. Two choices with the same name but
 * different types are different. getDosageName and getName return the same field.
 */
public final class DosageFormChoice {
    public final String type;
    public final String name;

    public DosageFormChoice(String type, String name) {
        i_2.g(type, "type");
        i_2.g(name, "name");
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
        if (i_2.b(this.type, dosageFormChoice.type) && i_2.b(this.name, dosageFormChoice.name)) {
            return true;
        }
        return false;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        return (this.type.hashCode() * 31) + this.name.hashCode();
    }

    public String toString() {
        return "DosageFormBean(type=" + this.type + ", name=" + this.name + ')';
    }
}
