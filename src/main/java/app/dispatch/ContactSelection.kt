package app.dispatch

/** A shipment picked for a manifest, written from its variants: an [OrderId] or a [ShipmentId]. */
interface ContactSelection
