/*
 * Stand-in server rules for the wallet (com.nortalia.module.wallet's WalletApiService): each user's points, the points
 * statement, redeeming points for gift vouchers of the search index giftvouchers-<lang>, approving or cancelling the
 * redeems that wait for approval, and the user's gift cards (resend by e-mail, track). A user's wallet is the seed's
 * "wallet" object of that user: points, pointsPerUnit (points worth one unit of the currency), currencyHex,
 * needsConfirmation (redeems wait for approval), approvalNote, history (statement rows) and orders (redeems).
 */
package com.nortalia.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

object WalletRules : Rules {

    private val random = SecureRandom()

    override fun register(server: StandInServer) {
        server.route("GET", "/api/v2/my/rewardPoint") { call ->
            val wallet = wallet(call.user!!)
            val perUnit = wallet.get("pointsPerUnit")?.asInt ?: 1
            Reply.json(JsonObject().apply {
                addProperty("points", points(wallet))
                add("currencyHex", wallet.get("currencyHex"))
                addProperty("realValue", String.format(Locale.US, "%.2f", points(wallet).toDouble() / perUnit))
                addProperty("conversionRateText", "$perUnit points = ${wallet.text("currencyHex").orEmpty()}1")
            })
        }
        server.route("GET", "/api/v1/my/rewardPointHistory") { call ->
            Reply.json(JsonObject().apply { add("vantagePointHistories", wallet(call.user!!).getAsJsonArray("history")) })
        }
        server.route("GET", "/api/v1/giftvouchers/redeem/info/{id}") { call ->
            deal(call.store, call.params["id"])?.let { deal ->
                Reply.json(JsonObject().apply { add("usdEquivalent", JsonObject().apply { add("usdEquivalent", deal.get("usdEquivalent")) }) })
            } ?: Reply.message(404, "No gift voucher has this id")
        }
        server.route("POST", "/api/v1/giftvouchers/purchase/dealId/{deal}/amount/{amount}/quantity/{count}") { call -> purchase(call) }
        server.route("GET", "/api/v1/giftvouchers/user/data") { call ->
            val wallet = wallet(call.user!!)
            val monthAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -30) }.time
            Reply.json(JsonObject().apply {
                addProperty("pointsIn30Days", wallet.getAsJsonArray("history").map { it.asJsonObject }
                    .filter { day.parse(it.text("date")).after(monthAgo) }.sumOf { it.get("credit")?.asInt ?: 0 })
                add("content", wallet.get("approvalNote"))
                add("pendingGiftVouchers", JsonArray().apply { orders(wallet, "pending").forEach { add(row(it)) } })
                add("ordersHistories", JsonArray().apply {
                    orders(wallet, "approved", "cancelled").forEach { add(row(it).apply { add("status", it.get("status")) }) }
                })
            })
        }
        server.route("POST", "/api/v1/giftvouchers/user/approve") { call ->
            val user = call.user!!
            val pending = orders(wallet(user), "pending")
            if (pending.isEmpty()) return@route Reply.message(400, "No redeem is waiting for approval")
            pending.forEach { issue(call.store, user, it) }
            Reply.message(200, "${pending.size} gift cards approved and sent to ${user.text("email")}")
        }
        server.route("POST", "/api/v1/giftvouchers/user/cancel") { call ->
            val wallet = wallet(call.user!!)
            val pending = orders(wallet, "pending")
            if (pending.isEmpty()) return@route Reply.message(400, "No redeem is waiting for approval")
            val refund = pending.sumOf { it.get("points").asInt }
            pending.forEach { it.addProperty("status", "cancelled") }
            statement(wallet, "Redeem cancelled", "${pending.size} redeems cancelled", refund)
            Reply.message(200, "${pending.size} redeems cancelled and $refund points returned")
        }
        server.route("GET", "/api/v1/giftvouchers/my/vouchers") { call ->
            val wallet = wallet(call.user!!)
            val cards = orders(wallet, "pending", "approved")
            Reply.json(JsonObject().apply {
                addProperty("pendingCount", cards.count { it.text("status") == "pending" })
                addProperty("totalCount", cards.size)
                addProperty("resendText", "Resend the gift card to your e-mail")
                add("vouchers", JsonArray().apply { cards.forEach { add(card(call.user!!, it)) } })
            })
        }
        server.route("GET", "/api/v1/giftvouchers/resend") { call ->
            val user = call.user!!
            val order = orders(wallet(user), "approved").firstOrNull {
                it.text("externalOrderId") == call.query["orderId"] || it.text("voucherNumber") == call.query["orderId"]
            } ?: return@route Reply.message(404, "No gift card has this order id")
            send(call.store, user, order)
            Reply.message(200, "The gift card was sent to ${user.text("email")}")
        }
        server.route("GET", "/api/v1/giftvouchers/giftvoucherstatus/gvId/{id}/isSuccess/{status}") { call ->
            val order = orders(wallet(call.user!!), "pending", "approved").firstOrNull { it.text("id") == call.params["id"] }
                ?: return@route Reply.message(404, "No gift card has this id")
            Reply.message(200, if (order.text("status") == "pending") {
                "Your ${order.text("brandName")} is waiting for approval"
            } else {
                "Your ${order.text("brandName")} ${order.text("voucherNumber")} was sent on ${order.text("sentAt")}"
            })
        }
    }

    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val shown = SimpleDateFormat("dd MMM yyyy", Locale.US)
    private val cardDate = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.US)

    /** The user's wallet (an empty one for a user that has none). */
    private fun wallet(user: JsonObject): JsonObject {
        val wallet = user.getAsJsonObject("wallet") ?: JsonObject().also { user.add("wallet", it) }
        if (!wallet.has("history")) wallet.add("history", JsonArray())
        if (!wallet.has("orders")) wallet.add("orders", JsonArray())
        return wallet
    }

    private fun points(wallet: JsonObject) = wallet.get("points")?.asInt ?: 0

    private fun orders(wallet: JsonObject, vararg status: String) =
        wallet.getAsJsonArray("orders").map { it.asJsonObject }.filter { it.text("status") in status }

    /** The gift voucher of the search indexes whose dealId is the id. */
    private fun deal(store: Store, id: String?) = store.indexes.filterKeys { it.startsWith("giftvouchers-") }.values
        .flatten().firstOrNull { it.text("dealId") == id }

    /** Takes cost = amount x count / the deal's point value (rounded up) off the points, as the app reckons it. */
    private fun purchase(call: Call): Reply {
        val user = call.user!!
        val wallet = wallet(user)
        val deal = deal(call.store, call.params["deal"]) ?: return Reply.message(404, "No gift voucher has this id")
        val amount = call.params.getValue("amount").toInt()
        val count = call.params.getValue("count").toInt()
        if (deal.get("inStock")?.asBoolean == false) return Reply.message(400, "${deal.text("storeName")} is out of stock")
        if (deal.getAsJsonArray("denomination").none { it.asInt == amount } || deal.getAsJsonArray("quantity").none { it.asInt == count }) {
            return Reply.message(400, "${deal.text("storeName")} does not come as $count x $amount")
        }
        val cost = ceil(amount * count / deal.get("usdEquivalent").asDouble).toInt()
        if (cost > points(wallet)) return Reply.message(400, "You do not have enough points for this gift card")
        val unit = "${deal.text("currencyName")} $amount"
        statement(wallet, deal.text("storeName"), "Redeemed $count x $unit", -cost)
        val order = JsonObject().apply {
            addProperty("id", wallet.getAsJsonArray("orders").size() + 1)
            add("dealId", deal.get("dealId"))
            add("brandName", deal.get("storeName"))
            add("image", deal.get("imageCloudRootThumb"))
            addProperty("qtyUnitString", "$count x ${deal.text("currencyHex")}$amount")
            addProperty("amount", amount * count)
            addProperty("points", cost)
            addProperty("purchasedOn", shown.format(Date()))
            addProperty("status", "pending")
        }
        wallet.getAsJsonArray("orders").add(order)
        val needsConfirmation = wallet.get("needsConfirmation")?.asBoolean == true
        if (!needsConfirmation) issue(call.store, user, order)
        return Reply.json(JsonObject().apply {
            addProperty("status_message", if (needsConfirmation) "Your redeem of $count x $unit ${deal.text("storeName")} waits for your approval"
                else "Your ${deal.text("storeName")} is on its way to ${user.text("email")}")
            addProperty("needsConfirmation", needsConfirmation)
        })
    }

    /** Adds a statement row of the change (credit when positive) and updates the points. */
    private fun statement(wallet: JsonObject, site: String?, description: String, change: Int) {
        val balance = points(wallet) + change
        wallet.addProperty("points", balance)
        val row = JsonObject().apply {
            addProperty("date", day.format(Date()))
            addProperty("dateStr", shown.format(Date()))
            addProperty("siteName", site)
            addProperty("description", description)
            addProperty("credit", maxOf(change, 0))
            addProperty("debit", maxOf(-change, 0))
            addProperty("balance", balance)
            addProperty("preciseBalanceAmount", balance.toDouble() / (wallet.get("pointsPerUnit")?.asInt ?: 1))
        }
        wallet.getAsJsonArray("history").asList().add(0, row)
    }

    /** Approves the order: it gets a voucher number, a PIN and a year of validity, and is mailed to the user. */
    private fun issue(store: Store, user: JsonObject, order: JsonObject) {
        order.addProperty("status", "approved")
        order.addProperty("voucherNumber", (1..16).joinToString("") { random.nextInt(10).toString() })
        order.addProperty("pin", (1..6).joinToString("") { random.nextInt(10).toString() })
        order.addProperty("externalOrderId", "ORD-${order.text("id")}")
        order.addProperty("approvedAt", cardDate.format(Date()))
        order.addProperty("validity", cardDate.format(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time))
        send(store, user, order)
    }

    private fun send(store: Store, user: JsonObject, order: JsonObject) {
        order.addProperty("sentAt", cardDate.format(Date()))
        store.mail(user.text("email")!!, "Your ${order.text("brandName")} ${order.text("voucherNumber")}, PIN ${order.text("pin")}, valid until ${order.text("validity")}")
    }

    private fun row(order: JsonObject) = JsonObject().apply {
        listOf("brandName", "image", "qtyUnitString", "purchasedOn").forEach { add(it, order.get(it)) }
    }

    private fun card(user: JsonObject, order: JsonObject) = JsonObject().apply {
        add("name", order.get("brandName"))
        add("imageCloudRootThumb", order.get("image"))
        add("imageCloudRootBig", order.get("image"))
        addProperty("canResend", order.text("status") == "approved")
        addProperty("isSuccess", true)
        add("giftVoucher", JsonObject().apply {
            listOf("id", "dealId", "amount", "voucherNumber", "pin", "externalOrderId", "approvedAt").forEach { add(it, order.get(it)) }
            // the app reads these two as dates, and an empty one as none yet
            addProperty("validity", order.text("validity").orEmpty())
            addProperty("sentAt", order.text("sentAt").orEmpty())
            add("userId", user.getAsJsonObject("login").get("userId"))
            addProperty("isApproved", order.text("status") == "approved")
            addProperty("isRedeemed", false)
            addProperty("isSent", order.has("sentAt"))
        })
    }
}
