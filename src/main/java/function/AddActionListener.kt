package function

/**
 * An add action: a function of no arguments run when something is added (s0_2 is one).
 */
interface AddActionListener
