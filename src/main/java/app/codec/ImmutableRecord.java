/*
 * Holds a fixed snapshot of a MutableRecord: the constructor reads each of its eleven fields once
 * into final fields. Later assignments on the mutable record do not show here, but the items
 * reference points to the same list object.
 */
package app.codec;

public final class ImmutableRecord {
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Integer firstNumber;
    public final Integer secondNumber;
    public final ReadOnlyList items;

    /**
     * A null argument throws NullPointerException on the first field read.
     */
    public ImmutableRecord(MutableRecord mutable) {
        this.firstString = mutable.firstString;
        this.secondString = mutable.secondString;
        this.thirdString = mutable.thirdString;
        this.fourthString = mutable.fourthString;
        this.items = mutable.items;
        this.fifthString = mutable.fifthString;
        this.firstFlag = mutable.firstFlag;
        this.secondFlag = mutable.secondFlag;
        this.thirdFlag = mutable.thirdFlag;
        this.firstNumber = mutable.firstNumber;
        this.secondNumber = mutable.secondNumber;
    }
}
