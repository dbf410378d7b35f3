/*
 * Three alignment values, declared in the order Start, Center, End.
 */
package unnamed;

public enum Alignment2 {
    Start,
    Center,
    End;

    Alignment2() {
    }
}
