/*
 * One page of results from a paged request: total count, page number, page size and the item list,
 * with hasMore telling whether another page is worth fetching. Parcelling writes and reads only
 * page, pageSize and total, in that order.
 */
package com.solsarix.yanjie.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TPage<T> implements Parcelable {
    /**
     * 分页总条数
     */
    private int total;
    /**
     * 当前页码
     */
    private int page;
    /**
     * 每页显示记录数
     */
    private int pageSize;

    private List<T> lists;

    public List<T> getLists() {
        return lists;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; lists is not read, so it stays
     * null and hasMore returns false on an unparcelled page.
     */
    protected TPage(Parcel in) {
        page = in.readInt();
        pageSize = in.readInt();
        total = in.readInt();
    }

    public static final Creator<TPage> CREATOR = new Creator<TPage>() {
        @Override
        public TPage createFromParcel(Parcel in) {
            return new TPage(in);
        }

        @Override
        public TPage[] newArray(int size) {
            return new TPage[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A full page suggests more may follow: with pageSize 20, 20 items gives true and 7 gives
     * false; a null list gives false.
     */
    public boolean hasMore() {
        return lists == null ? false : lists.size() >= pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(pageSize);
        dest.writeInt(total);

    }
}
