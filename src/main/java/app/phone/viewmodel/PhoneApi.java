package app.phone.viewmodel;

import app.albetro.feature.phone.CallRecord;
import app.albetro.feature.phone.PhoneContactsResponse;

import i7.d_2;

import java.util.List;

import n8.f_2;
import n8.t_2;

public interface PhoneApi {
    /**
     * fetchCalls pages by item offset, while fetchCustomersWithLatest below pages by page number.
     * Both take limit alongside.
     */
    @f_2("api/calls")
    Object fetchCalls(@t_2("limit") int i, @t_2("offset") int i2, @t_2("range") String str, @t_2("search") String str2, d_2<? super List<CallRecord>> continuation);

    @f_2("api/crm/customers-with-latest")
    Object fetchCustomersWithLatest(@t_2("page") int i, @t_2("limit") int i2, @t_2("q") String str, d_2<? super PhoneContactsResponse> continuation);
}
