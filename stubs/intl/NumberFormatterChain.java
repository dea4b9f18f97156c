// Stands in for Hermes Intl's platform number formatter (the steps Intl.NumberFormat sets up a formatter with, then formats).
package intl;

import com.facebook.hermes.intl.JSRangeErrorException;

import java.text.AttributedCharacterIterator;

public interface NumberFormatterChain {
    String numberingSystem(LocaleObject locale);

    NumberFormatterChain initFormatter(LocaleObject locale, String numberingSystem, FormatStyle style, CurrencySign currencySign, Notation notation, CompactDisplay compactDisplay) throws JSRangeErrorException;

    NumberFormatterChain withOptions(RoundingType roundingType, int minSignificantDigits, int maxSignificantDigits);

    NumberFormatterChain withCurrency(String currencyCode, CurrencyDisplay currencyDisplay) throws JSRangeErrorException;

    NumberFormatterChain withUnit(String unit, UnitDisplay unitDisplay);

    NumberFormatterChain withMinIntegerDigits(int minIntegerDigits);

    NumberFormatterChain withSignDisplay(SignDisplay signDisplay);

    NumberFormatterChain withGrouping(boolean grouping);

    NumberFormatterChain withFractionDigits(RoundingType roundingType, int minFractionDigits, int maxFractionDigits);

    String formatNumber(double value);

    AttributedCharacterIterator formatCharacters(double value);

    String formatLiteral(AttributedCharacterIterator.Attribute attribute, double value);
}
