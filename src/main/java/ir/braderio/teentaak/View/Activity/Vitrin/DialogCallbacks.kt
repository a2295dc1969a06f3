/*
 * Maps the detail screens' many dialog, tab and pager callback names onto a few shared listener
 * classes, so one class serves every role.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

// The detail screens' dialog buttons that only close the dialog ("skip", "cancel") are all the
// existing WalletBalanceDismissListener.
typealias WalletPositiveCallback = WalletBalanceDismissListener
/**
 * Every alias in this group points at the same class, so changing WalletBalanceDismissListener
 * changes every one of these buttons at once.
 */
typealias WalletPriceCreditPositiveCallback = WalletBalanceDismissListener
typealias ChoosePayNegativeCallback = WalletBalanceDismissListener
typealias ChoosePayPositiveCallback = WalletBalanceDismissListener
typealias BuyPositiveCallback = WalletBalanceDismissListener
typealias ActiveWalletPositiveCallback = WalletBalanceDismissListener
typealias GetWalletBalancePositiveCallback = WalletBalanceDismissListener
typealias GetWalletBalancePositiveCallback6 = WalletBalanceDismissListener
typealias ChoosePayDialogNegativeCallback = WalletBalanceDismissListener
typealias ChoosePayDialogPositiveCallback = WalletBalanceDismissListener
typealias PriceCreditPositiveCallback = WalletBalanceDismissListener

// A game paid with points: the existing WalletBalanceClickListener buys it and starts the download.
typealias GetWalletBalanceNegativeCallback = WalletBalanceClickListener
/**
 * The numbered alias is the same type as the one above it.
 */
typealias GetWalletBalanceNegativeCallback5 = WalletBalanceClickListener

// A book or video paid with points.
typealias WalletPriceCreditNegativeCallback = WalletNegativeCallback
typealias PriceCreditNegativeCallback = WalletNegativeCallback

// The tab and pager listeners of the detail screens react to nothing beyond the pager itself.
typealias ConfigTabsTabSelectedListener = TabSelectedListener
/**
 * Both aliases resolve to listeners with empty bodies, so any behaviour for tabs or pages has to
 * be added in those classes.
 */
typealias ConfigTabsPageChangeListener = PageChangeListener
