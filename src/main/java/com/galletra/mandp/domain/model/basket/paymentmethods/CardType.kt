package com.galletra.mandp.domain.model.basket.paymentmethods

/**
 * Card brands a typed card number can belong to. The names are the payment method keys the app
 * uses for cards (VISA, MASTER, AMEX); UNKNOWN is a number no prefix matches.
 */
enum class CardType {
    VISA,
    MASTER,
    AMEX,
    UNKNOWN;

    companion object {
        /**
         * Reads the brand from the leading digits of a number without spaces: 4 is Visa, 51-55
         * and 2221-2720 are Mastercard, 34 and 37 are American Express.
         */
        @JvmStatic
        fun detect(cardNumber: String): CardType {
            val prefix2 = cardNumber.take(2).toIntOrNull() ?: -1
            val prefix4 = cardNumber.take(4).toIntOrNull() ?: -1
            return when {
                cardNumber.startsWith("4") -> VISA
                prefix2 in 51..55 || (cardNumber.length >= 4 && prefix4 in 2221..2720) -> MASTER
                prefix2 == 34 || prefix2 == 37 -> AMEX
                else -> UNKNOWN
            }
        }
    }
}
