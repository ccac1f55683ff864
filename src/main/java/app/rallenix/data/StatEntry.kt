package app.rallenix.data

/** One statistic of a round: its value is shown only once count, the samples behind it, is above 0. */
class StatEntry(@JvmField val value: Any, @JvmField val count: Int)
