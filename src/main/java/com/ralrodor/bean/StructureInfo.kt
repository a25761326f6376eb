/*
 * Holds one structure record with its text fields, position lists and detail entries, and
 * overrides equality and hashing by hand. equals compares all thirteen properties with null-aware
 * ==, and hashCode folds the same thirteen into one Int with the 31 multiplier, so equal instances
 * yield equal hashes. Nullable strings and lists add 0 to the hash when null.
 */
package com.ralrodor.bean

data class StructureInfo(
    val CharactorBoxList: List<List<Any>>,
    val Detail: List<Detail>,
    val ImageBase64: List<String>?,
    val Index: Int,
    val PageIndex: Int,
    val Position: List<List<Int>>,
    val QuestionBigNumber: String?,
    val QuestionNumber: String?,
    val QuestionOther: String?,
    val QuestionPublicStem: String?,
    val QuestionStandardAnswer: String?,
    val QuestionStem: String?,
    val Type: String
) {
    // Element-wise hash of the nested lists, treating null elements as 0
    private fun hashCodeSafe(list: List<List<Any?>>): Int {
        // Starts from 1 and mixes each inner list's own fold into the outer result; for example an
        // empty outer list hashes to 1, and [[]] hashes to 31 * 1 + 1 = 32.
        return list.fold(1) { acc, inner ->
            31 * acc + (inner.fold(1) { innerAcc, value -> 31 * innerAcc + (value?.hashCode() ?: 0) })
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently classed other returns false here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false
        other as StructureInfo
        if (CharactorBoxList != other.CharactorBoxList) return false
        if (Detail != other.Detail) return false
        if (ImageBase64 != other.ImageBase64) return false
        if (Index != other.Index) return false
        if (PageIndex != other.PageIndex) return false
        if (Position != other.Position) return false
        if (QuestionBigNumber != other.QuestionBigNumber) return false
        if (QuestionNumber != other.QuestionNumber) return false
        if (QuestionOther != other.QuestionOther) return false
        if (QuestionPublicStem != other.QuestionPublicStem) return false
        if (QuestionStandardAnswer != other.QuestionStandardAnswer) return false
        if (QuestionStem != other.QuestionStem) return false
        if (Type != other.Type) return false
        return true
    }

    override fun hashCode(): Int {
        // Only CharactorBoxList goes through hashCodeSafe; the other lists use their own hashCode,
        // and Int multiplication wraps on overflow without error.
        var result = hashCodeSafe(CharactorBoxList)
        result = 31 * result + Detail.hashCode()
        result = 31 * result + (ImageBase64?.hashCode() ?: 0)
        // Int fields enter the sum as their raw value.
        result = 31 * result + Index
        result = 31 * result + PageIndex
        result = 31 * result + Position.hashCode()
        result = 31 * result + (QuestionBigNumber?.hashCode() ?: 0)
        result = 31 * result + (QuestionNumber?.hashCode() ?: 0)
        result = 31 * result + (QuestionOther?.hashCode() ?: 0)
        result = 31 * result + (QuestionPublicStem?.hashCode() ?: 0)
        result = 31 * result + (QuestionStandardAnswer?.hashCode() ?: 0)
        result = 31 * result + (QuestionStem?.hashCode() ?: 0)
        result = 31 * result + Type.hashCode()
        return result
    }
}
