package unnamed;

/**
 * 预算状态枚举。
 */
public enum BudgetState {
    /**
     * Exactly one of these applies to a budget at a time.
     */
    NOT_SET,       // 未设置预算
    OVERDRAFT,     // 透支
    BUDGET_END,    // 预算结束
    NORMAL         // 正常
}
