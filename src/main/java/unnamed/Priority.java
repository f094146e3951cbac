/*
 * Constants are declared as now, common, lazy, so their ordinals are 0, 1, 2.
 */
package unnamed;

public enum Priority {
    now,
    common,
    lazy
}
