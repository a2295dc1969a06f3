package ir.norsabex.lib.StackFragment

/**
 * Options of one FragNavController transaction; no option is read yet, so a transaction runs with the defaults.
 */
class FragNavTransactionOptions
