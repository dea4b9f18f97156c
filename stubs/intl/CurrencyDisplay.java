// Stands in for Hermes Intl's currencyDisplay option.
package intl;

public enum CurrencyDisplay {
    SYMBOL,
    NARROWSYMBOL,
    CODE,
    NAME
}
