package app.launcher;

/**
 * A mutable int shared between a function and the lambdas it creates (kotlin's Ref.IntRef). The files
 * read it under several names (a counter, last day, a count, a colour): all are the one value.
 */
public final class DayHolder {
    public int counter;

    public DayHolder(int initial) {
        this.counter = initial;
    }

    public int getLastDays() {
        return counter;
    }

    public void setLastDays(int value) {
        counter = value;
    }

    public int getLastDay() {
        return counter;
    }

    public void setLastDay(int value) {
        counter = value;
    }

    public int getCount() {
        return counter;
    }

    public void setCount(int value) {
        counter = value;
    }

    public int getColor() {
        return counter;
    }

    public int getValue() {
        return counter;
    }

    public void setValue(int value) {
        counter = value;
    }
}
