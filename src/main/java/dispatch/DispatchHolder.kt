@file:JvmMultifileClass
@file:JvmName("DispatchHolder")

package dispatch
