/*
 * Declares the states a budget can be in, with each constant's ordinal set by its order here.
 */
package unnamed;

/**
 * 预算状态枚举。
 */
public enum BudgetMode {
    /**
     * Exactly one of these applies to a budget at a time.
     */
    NOT_SET,       // 未设置预算
    IS_OVER,       // 透支
    END_PERIOD,    // 预算结束
    NORMAL,        // 正常
    NEW_DAILY      // a new day, not yet recalculated
}
