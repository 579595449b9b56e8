/*
 * Holder with final fields for a user's profile: identifier, screen name, join domain, preferred
 * department, organization, role, license and departments. equals, hashCode and toString all cover
 * the same eight fields, and every field may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
   public final String zuid;
   public final String screenName;
   public final String joinDomain;
   public final String preferredDepartment;
   public final OrgInfo2 orgDetails;
   public final UserRoleSummary userRole;
   public final UserLicenseSummary license;
   public final List<Department2> departments;

   /**
    * The departments list is stored by reference, so later changes to the caller's list show up in
    * this object and change its equals and hashCode results.
    */
   public UserProfile(String zuid, String screenName, String joinDomain, String preferredDepartment, OrgInfo2 orgDetails, UserRoleSummary userRole, UserLicenseSummary license, ArrayList departments) {
      this.zuid = zuid;
      this.screenName = screenName;
      this.joinDomain = joinDomain;
      this.preferredDepartment = preferredDepartment;
      this.orgDetails = orgDetails;
      this.userRole = userRole;
      this.license = license;
      this.departments = departments;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserProfile)) {
         return false;
      } else {
         UserProfile profile = (UserProfile)other;
         // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
         // nulls as equal, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.zuid, profile.zuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.screenName, profile.screenName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.joinDomain, profile.joinDomain)) {
            return false;
         } else if (!Intrinsics.areEqual(this.preferredDepartment, profile.preferredDepartment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgDetails, profile.orgDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userRole, profile.userRole)) {
            return false;
         } else if (!Intrinsics.areEqual(this.license, profile.license)) {
            return false;
         } else if (!Intrinsics.areEqual(this.departments, profile.departments)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is a 31-based polynomial in which null counts as 0, and zuid is multiplied by 31
      // seven times in total. Example: with only zuid set, to a hash of 1, the result is 31^7 =
      // 27512614111, which wraps to 1742810335 as an int. With only departments set, to a hash of
      // 5, the result is 5.
      int hash = (this.zuid == null ? 0 : this.zuid.hashCode()) * 31;
      hash = (hash + (this.screenName == null ? 0 : this.screenName.hashCode())) * 31;
      hash = (hash + (this.joinDomain == null ? 0 : this.joinDomain.hashCode())) * 31;
      hash = (hash + (this.preferredDepartment == null ? 0 : this.preferredDepartment.hashCode())) * 31;
      hash = (hash + (this.orgDetails == null ? 0 : this.orgDetails.hashCode())) * 31;
      hash = (hash + (this.userRole == null ? 0 : this.userRole.hashCode())) * 31;
      hash = (hash + (this.license == null ? 0 : this.license.hashCode())) * 31;
      return hash + (this.departments == null ? 0 : this.departments.hashCode());
   }

   @Override
   public final String toString() {
      // The field order matches the constructor's parameters, so the output lists values in the
      // order they were passed.
      StringBuilder builder = new StringBuilder("UserProfile(zuid=");
      builder.append(this.zuid);
      builder.append(", screenName=");
      builder.append(this.screenName);
      builder.append(", joinDomain=");
      builder.append(this.joinDomain);
      builder.append(", preferredDepartment=");
      builder.append(this.preferredDepartment);
      builder.append(", orgDetails=");
      builder.append(this.orgDetails);
      builder.append(", userRole=");
      builder.append(this.userRole);
      builder.append(", license=");
      builder.append(this.license);
      builder.append(", departments=");
      builder.append(this.departments);
      builder.append(")");
      return builder.toString();
   }
}
