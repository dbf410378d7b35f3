/*
 * Eleven token categories; declaration order sets each constant's ordinal.
 */
package unnamed;

public enum TokenType implements TokenCategory {
    OPERATOR_RESULT,
    BRACKET,
    VARIABLE,
    PROPERTY,
    METHOD,
    STRING,
    NUMBER,
    TYPE,
    TYPE_ENUM,
    ENUM,
    CONSTANT
}
