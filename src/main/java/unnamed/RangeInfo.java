/*
 * Holds an integer start, end and step set by the three-argument constructor. The empty
 * constructor leaves all three at zero.
 */
package unnamed;

public class RangeInfo {
    private int start;
    private int end;
    private int step;

    public RangeInfo() {
    }
    public RangeInfo(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public int getEnd() {
        return end;
    }

    public int getStep() {
        return step;
    }
}
