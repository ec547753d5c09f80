/*
 * Mutable holder pairing a label and a float weight with an optional untyped payload; every field
 * is public, and the no-argument constructor leaves them at their defaults.
 */
package app.model;

public class LabeledValue {
    public String label;

    public float weight;

    public Object payload;

    public LabeledValue() {
    }

    public LabeledValue(String label, float weight) {
        this.label = label;
        this.weight = weight;
    }

    public LabeledValue(String label, float weight, Object payload) {
        this.label = label;
        this.weight = weight;
        this.payload = payload;
    }
}
