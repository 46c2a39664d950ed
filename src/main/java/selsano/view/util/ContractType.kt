/*
 * Each contract constant carries the lowercase, hyphenated path segment that names it in requests.
 */
package selsano.view.util

/**
 * The contract texts the server serves under mobile-contracts/{type}.
 */
enum class ContractType(val type: String) {
    MembershipAgreement("membership-agreement"),
    TermsofUse("terms-of-use"),
    ETKText("etk-text"),
    ClarificationText("clarification-text"),
    ExplicitConsentText("explicit-consent-text")
}
