/*
 * Enumerates transaction kinds; the DAO writes each one by its name.
 */
package unnamed;

/**
 * Kind of a row in the transactions table, stored by name in its type column.
 */
public enum TransactionType {
    INCOME,
    SET_DAILY_BUDGET,
    SPENT
}
