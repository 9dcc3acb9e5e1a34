package app.binding2

/** The single registered item class and its binder, used while only one type is registered. */
class ItemTypeHolder(var type: Class<*>?, var binder: ItemBinder?)
