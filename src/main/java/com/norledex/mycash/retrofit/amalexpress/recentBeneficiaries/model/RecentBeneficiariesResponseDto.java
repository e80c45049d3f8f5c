package com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model;

/**
 * Result type of CallGetRecentBeneficiaries, which sends no request; nothing reads its members.
 */
public class RecentBeneficiariesResponseDto {
}
