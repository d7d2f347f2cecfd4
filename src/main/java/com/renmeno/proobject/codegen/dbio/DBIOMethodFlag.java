/*
 * Mutable holder of five boolean flags named for DTO parameter binding variants (plain, page,
 * multi, scroll) and for result-set-to-DTO mapping. It has no logic beyond getters and setters.
 */
package com.renmeno.proobject.codegen.dbio;

public class DBIOMethodFlag {
    
    /**
     * Each flag starts false and is independent; setting one never changes another.
     */
    private boolean bindParamDto = false;
    private boolean bindPageParamDto = false;
    private boolean bindMultiParamDto = false;
    private boolean resultSetToDTO = false;
    private boolean bindScrollParamDto = false;
    
    public boolean isBindMultiParamDto() {
        return bindMultiParamDto;
    }

    public void setBindMultiParamDto(boolean bindMultiParamDto) {
        this.bindMultiParamDto = bindMultiParamDto;
    }

    public boolean isBindPageParamDto() {
        return bindPageParamDto;
    }
    public void setBindPageParamDto(boolean bindPageParamDto) {
        this.bindPageParamDto = bindPageParamDto;
    }
    public boolean isBindParamDto() {
        return bindParamDto;
    }
    public void setBindParamDto(boolean bindParamDto) {
        this.bindParamDto = bindParamDto;
    }
    public boolean isResultSetToDTO() {
        return resultSetToDTO;
    }
    public void setResultSetToDTO(boolean resultSetToDTO) {
        this.resultSetToDTO = resultSetToDTO;
    }

	public boolean isBindScrollParamDto() {
		return bindScrollParamDto;
	}

	public void setBindScrollParamDto(boolean bindScrollParamDto) {
		this.bindScrollParamDto = bindScrollParamDto;
	}
    

}
